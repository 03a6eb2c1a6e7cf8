/*
 * Property reference whose get reads its receiver according to kind: kind 2 returns the receiver's
 * simple class name, and every other kind casts the receiver to LazyValue and returns its value.
 * fetch delegates to get, and asGetter returns this same object.
 */
package app.ui;

public final class ReflectivePropertyAccessor extends PropertyReferenceBase implements GetterProperty {
   public final int kind;

   public ReflectivePropertyAccessor(int flags, int kind, Class owner, Object receiver, String name, String signature) {
      super(receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object fetch() {
      return this.get();
   }

   @Override
   public final KProperty asGetter() {
      LambdaReflection.factory.getClass();
      return this;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      if (kind != 0) {
         Object value;
         if (kind != 1) {
            if (kind != 2) {
               value = ((LazyValue)this.receiver).getValue();
            } else {
               value = this.receiver.getClass().getSimpleName();
            }
         } else {
            value = ((LazyValue)this.receiver).getValue();
         }

         return value;
      } else {
         return ((LazyValue)this.receiver).getValue();
      }
   }
}
