/*
 * Applies the language chosen in app settings to contexts, the default Locale and resources. The
 * stored choice is read from shared preferences and mapped by resolveLocale to a concrete Locale;
 * init and wrapContext then store it in currentLocale, make it the JVM default and build a context
 * from a copied Configuration made by createLocalizedConfiguration. init also keeps that context
 * in appContext and tries to push the locale into application resources, while applyLocale later
 * aligns an activity's resources with currentLocale. Without an earlier init or wrapContext,
 * applyLocale uses the default captured at class load.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleHelper {
   public static volatile Locale currentLocale;
   public static volatile android.content.Context appContext;

   static {
      Locale locale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
      currentLocale = locale;
   }

    public static final Context wrapContext(final Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences("tela", 0);
         final String value = "auto";
         String string = sharedPreferences.getString("app_language", value);
         // A null stored value is treated like auto.
         if (string == null) {
              string = value;
         }
         final Locale locale = LocaleHelper.resolveLocale(string);
         LocaleHelper.currentLocale = locale;
         Locale.setDefault(locale);
         final Configuration configuration = context.getResources().getConfiguration();
          Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
          // The passed context is left unchanged; only the returned context carries the chosen
          // locale.
          final Context configurationContext = context.createConfigurationContext(LocaleHelper.createLocalizedConfiguration(configuration, locale));
          Intrinsics.checkNotNullExpressionValue(configurationContext, "createConfigurationContext(...)");
          return configurationContext;
    }

   public static final void init(Context context) {
      SharedPreferences preferences = context.getSharedPreferences("tela", 0);
      String stored = preferences.getString("app_language", "auto");
      String language = stored;
      if (stored == null) {
         language = "auto";
      }

      Locale locale = resolveLocale(language);
      currentLocale = locale;
      Locale.setDefault(locale);
      Configuration configuration = context.getResources().getConfiguration();
      Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
      appContext = context.createConfigurationContext(createLocalizedConfiguration(configuration, locale));

      // Any failure here is caught and passed to ResultKt.createFailure, so init still completes
      // with appContext set.
      try {
         Resources resources = context.getApplicationContext().getResources();
         Configuration appConfiguration = resources.getConfiguration();
         Intrinsics.checkNotNullExpressionValue(appConfiguration, "getConfiguration(...)");
         resources.updateConfiguration(createLocalizedConfiguration(appConfiguration, locale), resources.getDisplayMetrics());
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }
   }

   public static void applyLocale(Activity activity) {
      Resources resources = activity.getResources();
      Locale activeLocale;
      // API 24 and above read the first entry of the locale list; older versions read the single
      // locale field.
      if (Build.VERSION.SDK_INT >= 24) {
         activeLocale = resources.getConfiguration().getLocales().get(0);
      } else {
         activeLocale = resources.getConfiguration().locale;
      }

      // When the activity already shows currentLocale, nothing is changed, so repeated calls have
      // no effect.
      if (Intrinsics.areEqual(activeLocale, currentLocale)) {
         return;
      }

      Configuration configuration = resources.getConfiguration();
      Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
      resources.updateConfiguration(createLocalizedConfiguration(configuration, currentLocale), resources.getDisplayMetrics());
   }

   public static Configuration createLocalizedConfiguration(Configuration configuration, Locale locale) {
      // The copy keeps the caller's Configuration unmodified.
      Configuration localized = new Configuration(configuration);
      if (Build.VERSION.SDK_INT >= 24) {
         localized.setLocales(new LocaleList(new Locale[]{locale}));
      } else {
         localized.locale = locale;
      }

      // Layout direction is set from the same locale so text direction matches the chosen
      // language.
      localized.setLayoutDirection(locale);
      return localized;
   }

   public static Locale resolveLocale(String language) {
      // System resources are read rather than the app's, so an override applied earlier by this
      // class does not affect the system language seen here.
      Configuration configuration = Resources.getSystem().getConfiguration();
      Locale systemLocale;
      if (Build.VERSION.SDK_INT >= 24) {
         systemLocale = configuration.getLocales().get(0);
         if (systemLocale == null) {
            systemLocale = Locale.getDefault();
         }
      } else {
         systemLocale = configuration.locale;
         if (systemLocale == null) {
            systemLocale = Locale.getDefault();
         }
      }

      Intrinsics.checkNotNull(systemLocale);
      int hashCode = language.hashCode();
      boolean supported;
      // The hash only preselects; equals decides, so any value other than the three supported
      // codes counts as unsupported.
      if (hashCode == 3241) {
         supported = language.equals("en");
      } else if (hashCode == 3246) {
         supported = language.equals("es");
      } else {
         supported = hashCode == 3588 && language.equals("pt");
      }

      // "auto" and unknown values follow the system language
      if (!supported) {
         String systemLanguage = systemLocale.getLanguage();
         if (Intrinsics.areEqual(systemLanguage, "pt")) {
            language = "pt";
         } else if (Intrinsics.areEqual(systemLanguage, "es")) {
            language = "es";
         } else {
            language = "en";
         }
      }

      // A choice that differs from the system language gets a fixed regional locale, while a
      // matching system keeps its own locale. Example: system fr-FR with es gives es-419, system
      // es-MX with es gives es-MX, and system fr-FR with auto falls to en and gives Locale.US.
      if (language.equals("pt")) {
         if (!Intrinsics.areEqual(systemLocale.getLanguage(), "pt")) {
            return new Locale("pt", "BR");
         }
      } else if (language.equals("es")) {
         if (!Intrinsics.areEqual(systemLocale.getLanguage(), "es")) {
            return new Locale("es", "419");
         }
      } else if (!Intrinsics.areEqual(systemLocale.getLanguage(), "en")) {
         Locale us = Locale.US;
         Intrinsics.checkNotNullExpressionValue(us, "US");
         return us;
      }

      return systemLocale;
   }
}
