/*
 * Property delegate that keeps one value and lets subclasses veto writes: setValue asks
 * shouldChange with the old and new value and stores the new one only when it returns true, which
 * the base class always does.
 */
package app.property;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
    public V value;

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }

    public boolean shouldChange(KProperty<?> property, V oldValue, V newValue) {
        return true;
    }

    @Override
    public V getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        if (!shouldChange(property, oldValue, value)) {
            return;
        }
        this.value = value;
    }
}
