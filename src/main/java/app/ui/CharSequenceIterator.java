package app.ui;

import java.text.CharacterIterator;

public final class CharSequenceIterator
implements CharacterIterator {
    public final int end;
    public int position;
    public final CharSequence text;

    public CharSequenceIterator(CharSequence charSequence, int n) {
        this.text = charSequence;
        this.end = n;
        this.position = 0;
    }

    @Override
    public final Object clone() {
        try {
            Object object = super.clone();
            return object;
        }
        catch (CloneNotSupportedException cloneNotSupportedException) {
            // CharacterIterator extends Cloneable, so super.clone does not throw here in practice.
            throw new InternalError();
        }
    }

    @Override
    public final char current() {
        int n = this.position;
        if (n == this.end) {
            // position equal to end means one past the last char, so DONE is returned without
            // calling charAt.
            return '\uffff';
        }
        return this.text.charAt(n);
    }

    @Override
    public final char first() {
        this.position = 0;
        return this.current();
    }

    @Override
    public final int getBeginIndex() {
        return 0;
    }

    @Override
    public final int getEndIndex() {
        return this.end;
    }

    @Override
    public final int getIndex() {
        return this.position;
    }

    @Override
    public final char last() {
        int n = this.end;
        // An empty range has no last char, so position is set to 0 and DONE returned.
        if (n == 0) {
            this.position = n;
            return '\uffff';
        }
        this.position = --n;
        return this.text.charAt(n);
    }

    @Override
    public final char next() {
        int n;
        int n2 = this.position + 1;
        this.position = n2;
        // position is clamped to end. For example, with end 3 and position 2, next moves to 3 and
        // returns DONE, and later calls stay there.
        if (n2 >= (n = this.end)) {
            this.position = n;
            return '\uffff';
        }
        return this.text.charAt(n2);
    }

    @Override
    public final char previous() {
        int n = this.position;
        // At index 0 previous returns DONE and leaves position unchanged.
        if (n <= 0) {
            return '\uffff';
        }
        this.position = --n;
        return this.text.charAt(n);
    }

    @Override
    public final char setIndex(int n) {
        // Accepts 0 through end inclusive. setIndex(end) is allowed, and current then gives DONE.
        if (n <= this.end) {
            int n2 = 0;
            if (n >= 0) {
                n2 = 1;
            }
            if (n2 != 0) {
                this.position = n;
                return this.current();
            }
        }
        throw new IllegalArgumentException("invalid position");
    }
}
