/*
 * Glide resource that wraps an existing byte array without copying it and reports the array length
 * as its size.
 */
package data.bytes;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

public class BytesResource implements Resource<byte[]> {
    public final byte[] data;

    public BytesResource(byte[] data) {
        this.data = Objects.requireNonNull(data, "Argument must not be null");
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    /**
     * Nothing is pooled, so recycling releases nothing and the array stays valid for anyone
     * holding it.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }
}
