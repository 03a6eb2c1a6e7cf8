/*
 * Value key for a receiver together with a named member of an owner class. equals and hashCode
 * cover every field, so two keys match only when all of their fields match.
 */
package app.ui;

import java.io.Serializable;

public class CacheKey implements Arity, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean arity;
    public final int modifiers;

    /**
     * receiver, owner, name and signature must be non-null, because equals and hashCode call
     * methods on them. index is stored shifted right by one, so 4 and 5 both become 2.
     */
    public CacheKey(int modifiers, int index, Class clazz, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.owner = clazz;
        this.name = name;
        this.signature = signature;
        // arity is always false here, so its hash term is always 1237.
        this.arity = false;
        this.modifiers = modifiers;
        this.index = index >> 1;
    }

	@Override
	public final int getArity() {
       return this.modifiers;
    }

    public final int index;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof CacheKey) {
            CacheKey o = (CacheKey) other;
            return this.arity == o.arity && this.modifiers == o.modifiers && this.index == o.index
                    && this.receiver.equals(o.receiver) && this.owner.equals(o.owner)
                    && this.name.equals(o.name) && this.signature.equals(o.signature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.receiver.hashCode() * 31;
        return ((HashSupport.combine(HashSupport.combine((this.owner.hashCode() + result) * 31, 31, this.name), 31, this.signature)
                + (this.arity ? 1231 : 1237)) * 31 + this.modifiers) * 31 + this.index;
    }

    @Override
    public final String toString() {
        return LambdaRenderer.render(this);
    }
}
