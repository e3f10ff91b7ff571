/*
 * Zero-argument Kotlin function that returns a new RecycledViewPool on each invoke; the adapter
 * passes the shared INSTANCE to LazyKt.lazy, so each adapter ends up with one pool built the first
 * time it is needed.
 */
package app.visithistory.detail;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewPoolFactory extends Lambda<RecyclerView.RecycledViewPool> implements Function0<RecyclerView.RecycledViewPool> {
    public static final ViewPoolFactory INSTANCE = new ViewPoolFactory();

    public ViewPoolFactory() {
        super(0);
    }

    @NotNull
    @Override
    public RecyclerView.RecycledViewPool invoke() {
        return new RecyclerView.RecycledViewPool();
    }
}
