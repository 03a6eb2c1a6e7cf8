/*
 * Converts colors between packed ARGB and the CAM16 appearance model. fromArgb linearizes the
 * channels, applies two matrix products, scales and compresses each component, and derives hue,
 * chroma and lightness. toArgb runs the same chain in reverse under whatever viewing conditions it
 * is given. fromJch builds an instance directly from lightness, chroma and hue, and both factories
 * fill brightness, axisA and axisB with the same formulas.
 */
package app.ui;

import android.graphics.Color;

import app.ui.ViewingConditions;

public final class Cam16Color {
	public final float axisA;
	public final float axisB;
	public final float brightness;
	public final float chroma;
	public final float hue;
	public final float lightness;

	public Cam16Color(float f, float f2, float f3, float f4, float f5, float f6) {
		this.hue = f;
		this.chroma = f2;
		this.lightness = f3;
		this.brightness = f4;
		this.axisA = f5;
		this.axisB = f6;
	}

	/**
	 * Converts sRGB to CAM16 under the default viewing conditions ViewingConditions.k.
	 */
	public static Cam16Color fromArgb(int i) {
		ViewingConditions viewingConditions = ViewingConditions.k;
		float srgbToLinear = SettingsScreens.srgbToLinear(Color.red(i));
		float srgbToLinear2 = SettingsScreens.srgbToLinear(Color.green(i));
		float srgbToLinear3 = SettingsScreens.srgbToLinear(Color.blue(i));
		float[][] fArr = SettingsScreens.SRGB_TO_XYZ_MATRIX;
		float[] fArr2 = fArr[0];
		float f = (fArr2[0] * srgbToLinear) + (fArr2[1] * srgbToLinear2) + (fArr2[2] * srgbToLinear3);
		float[] fArr3 = fArr[1];
		float f2 = (fArr3[0] * srgbToLinear) + (fArr3[1] * srgbToLinear2) + (fArr3[2] * srgbToLinear3);
		float[] fArr4 = fArr[2];
		float f3 = (srgbToLinear * fArr4[0]) + (srgbToLinear2 * fArr4[1]) + (srgbToLinear3 * fArr4[2]);
		float[][] fArr5 = SettingsScreens.RGB_TO_XYZ_MATRIX;
		float[] fArr6 = fArr5[0];
		float f4 = (fArr6[0] * f) + (fArr6[1] * f2) + (fArr6[2] * f3);
		float[] fArr7 = fArr5[1];
		float f5 = (fArr7[0] * f) + (fArr7[1] * f2) + (fArr7[2] * f3);
		float[] fArr8 = fArr5[2];
		float f6 = (f * fArr8[0]) + (f2 * fArr8[1]) + (f3 * fArr8[2]);
		float[] fArr9 = viewingConditions.g;
		float f7 = fArr9[0] * f4;
		float f8 = fArr9[1] * f5;
		float f9 = fArr9[2] * f6;
		float abs = Math.abs(f7);
		float f10 = viewingConditions.h;
		// Each scaled component is compressed as p = (|x|·viewingConditions.h/100)^0.42, then
		// 400·p/(p + 27.13), with its sign restored. For example, |x|·h/100 = 1 gives 400/28.13 ≈
		// 14.22.
		float pow = (float) Math.pow((abs * f10) / 100.0d, 0.42d);
		float pow2 = (float) Math.pow((Math.abs(f8) * f10) / 100.0d, 0.42d);
		float pow3 = (float) Math.pow((Math.abs(f9) * f10) / 100.0d, 0.42d);
		float signum = (Math.signum(f7) * 400.0f * pow) / (pow + 27.13f);
		float signum2 = (Math.signum(f8) * 400.0f * pow2) / (pow2 + 27.13f);
		float signum3 = (Math.signum(f9) * 400.0f * pow3) / (pow3 + 27.13f);
		double d = signum3;
		// Takes the compressed triple as R, G, B. Then f11 = (11R − 12G + B)/11 and f12 = (R + G −
		// 2B)/9, while f15 = (40R + 20G + B)/20 feeds lightness and f14 feeds the chroma
		// denominator.
		float f11 = ((float) ((signum2 * -12.0d) + (signum * 11.0d) + d)) / 11.0f;
		float f12 = ((float) ((signum + signum2) - (d * 2.0d))) / 9.0f;
		float f13 = signum2 * 20.0f;
		float f14 = ((21.0f * signum3) + ((signum * 20.0f) + f13)) / 20.0f;
		float f15 = ((signum * 40.0f) + f13 + signum3) / 20.0f;
		// Hue in degrees comes from atan2 and is moved into [0, 360); for example, −30 becomes
		// 330.
		float degrees = ((float) Math.atan2(f12, f11)) * 180.0f / 3.1415927f;
		if (degrees < 0.0f) {
			degrees += 360.0f;
		} else if (degrees >= 360.0f) {
			degrees -= 360.0f;
		}
		float f16 = (3.1415927f * degrees) / 180.0f;
		float f17 = f15 * viewingConditions.b;
		float f18 = viewingConditions.a;
		float f19 = viewingConditions.d;
		// Lightness is 100·(f15·b/a)^(j·d), using the viewingConditions fields of those names;
		// f15·b equal to a gives exactly 100.
		float pow4 = ((float) Math.pow(f17 / f18, viewingConditions.j * f19)) * 100.0f;
		Math.sqrt(pow4 / 100.0f);
		float f20 = f18 + 4.0f;
		// Hues under 20.14 are shifted by 360 before the cosine. The term grows with sqrt(f11² +
		// f12²) and shrinks as f14 grows.
		float f21 = ((float) (Math.cos((degrees < 20.14d ? degrees + 360.0f : degrees) * 3.141592653589793d / 180.0d + 2.0d) + 3.8d)) * 0.25f * 3846.1538f * viewingConditions.e * viewingConditions.c * ((float) Math.sqrt((f12 * f12) + (f11 * f11))) / (f14 + 0.305f);
		float pow5 = ((float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.f), 0.73d)) * ((float) Math.pow(f21, 0.9d));
		// Chroma is pow5 times sqrt(lightness/100), so at lightness 100 it equals pow5.
		float sqrt = pow5 * ((float) Math.sqrt(pow4 / 100.0d));
		float f22 = viewingConditions.i * sqrt;
		Math.sqrt(pow5 * f19 / f20);
		// Colorfulness f22 is compressed as ln(1 + 0.0228·M)/0.0228, since 43.85965 = 1/0.0228. So
		// M = 0 maps to 0, and large values grow slowly.
		float log = ((float) Math.log((f22 * 0.0228f) + 1.0f)) * 43.85965f;
		double d2 = f16;
		// The brightness slot receives 1.7·J/(1 + 0.007·J): J = 100 gives 100, and J = 50 gives
		// about 62.96. axisA and axisB split the compressed colorfulness by hue.
		return new Cam16Color(degrees, sqrt, pow4, 1.7f * pow4 / ((0.007f * pow4) + 1.0f), log * ((float) Math.cos(d2)), log * ((float) Math.sin(d2)));
	}

	/**
	 * Takes lightness, chroma and hue in degrees as given, with no wrapping or range check, and
	 * derives the remaining fields the same way fromArgb does.
	 */
	public static Cam16Color fromJch(float f, float f2, float f3) {
		ViewingConditions viewingConditions = ViewingConditions.k;
		float f4 = viewingConditions.d;
		double d = f / 100.0d;
		Math.sqrt(d);
		float f5 = viewingConditions.a + 4.0f;
		float f6 = viewingConditions.i * f2;
		Math.sqrt(f2 / ((float) Math.sqrt(d)) * viewingConditions.d / f5);
		float log = ((float) Math.log((f6 * 0.0228d) + 1.0d)) * 43.85965f;
		double d3 = (f3 * 3.1415927f) / 180.0f;
		return new Cam16Color(f3, f2, f, 1.7f * f / ((0.007f * f) + 1.0f), ((float) Math.cos(d3)) * log, log * ((float) Math.sin(d3)));
	}

	public final int toArgb(ViewingConditions viewingConditions) {
		// The zero guard avoids dividing by sqrt(0) when lightness is 0.
		float pow = this.chroma == 0.0f || this.lightness == 0.0f ? 0.0f : this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
		// Raising to 1/0.9 undoes the 0.9 power that fromArgb applies to the chroma term.
		float pow2 = (float) Math.pow(pow / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.f), 0.73d), 1.1111111111111112d);
		double d = (this.hue * 3.1415927f) / 180.0f;
		float cos = ((float) (Math.cos(2.0d + d) + 3.8d)) * 0.25f;
		// Inverts the lightness formula: (J/100)^(1/(d·j)) times a, then divided by b, recovers
		// f15.
		float pow3 = (float) Math.pow(this.lightness / 100.0d, 1.0d / viewingConditions.d / viewingConditions.j);
		float f = viewingConditions.a * pow3;
		float f2 = 3846.1538f * cos * viewingConditions.e * viewingConditions.c;
		float f3 = f / viewingConditions.b;
		float sin = (float) Math.sin(d);
		float cos2 = (float) Math.cos(d);
		float f5 = f3 + 0.305f;
		float f6 = 23.0f * f5 * pow2;
		float f7 = ((108.0f * pow2) * sin) + (((11.0f * pow2) * cos2) + (f2 * 23.0f));
		float f8 = f6 / f7;
		float f9 = cos2 * f8;
		float f10 = sin * f8;
		float f11 = ((288.0f * f10) + ((451.0f * f9) + f3 * 460.0f)) / 1403.0f;
		float f12 = ((f3 * 460.0f) - (891.0f * f9)) - (261.0f * f10);
		float f14 = f12 / 1403.0f;
		float f15 = ((f3 * 460.0f) - (220.0f * f9)) - (6300.0f * f10);
		float f17 = f15 / 1403.0f;
		// Inverse compression is |x|·27.13/(400 − |x|), floored at 0 so that components beyond
		// ±400 give 0. The result is then raised to 1/0.42 and rescaled by 100/h.
		float max = (float) Math.max(0.0d, (Math.abs(f11) * 27.13d) / (400.0d - Math.abs(f11)));
		float signum = Math.signum(f11) * (100.0f / viewingConditions.h) * ((float) Math.pow(max, 2.380952380952381d));
		float max2 = (float) Math.max(0.0d, (Math.abs(f14) * 27.13d) / (400.0d - Math.abs(f14)));
		float signum2 = Math.signum(f14) * (100.0f / viewingConditions.h) * ((float) Math.pow(max2, 2.380952380952381d));
		float max3 = (float) Math.max(0.0d, (Math.abs(f17) * 27.13d) / (400.0d - Math.abs(f17)));
		float signum3 = Math.signum(f17) * (100.0f / viewingConditions.h) * ((float) Math.pow(max3, 2.380952380952381d));
		float[] fArr = viewingConditions.g;
		// Dividing by viewingConditions.g undoes the per-component multiplication applied in
		// fromArgb.
		float f18 = signum / fArr[0];
		float f19 = signum2 / fArr[1];
		float f20 = signum3 / fArr[2];
		// One more matrix product gives the triple handed to ColorConverter.xyzToArgb.
		float[][] fArr2 = SettingsScreens.XYZ_TO_RGB_MATRIX;
		float[] fArr3 = fArr2[0];
		float f21 = f20 * fArr3[2];
		float f22 = (f19 * fArr3[1]) + (f18 * fArr3[0]);
		float[] fArr4 = fArr2[1];
		float f23 = f20 * fArr4[2];
		float f24 = (f19 * fArr4[1]) + (f18 * fArr4[0]);
		float[] fArr5 = fArr2[2];
		return ColorConverter.xyzToArgb(f22 + f21, f23 + f24, (f20 * fArr5[2]) + ((f19 * fArr5[1]) + (f18 * fArr5[0])));
	}
}
