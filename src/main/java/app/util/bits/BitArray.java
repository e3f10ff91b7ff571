/*
 * Growable bit sequence packed 32 bits per int, with bit i in word i/32 at position i mod 32, and
 * size counting the bits in use. Every append goes through appendBit, which calls ensureCapacity
 * first. equals and hashCode use size plus the whole words array, so the same bits held in arrays
 * of different length compare unequal.
 */
package app.util.bits;

import java.util.Arrays;

/**
 * bit 조작.
 */
public final class BitArray implements Cloneable {
    public int[] words;
    public int size;


    @Override
    public Object clone() {
        return new BitArray(words.clone(), size);
    }

    public final void ensureCapacity(int size) {
        // Example: starting from one word, asking for 33 bits allocates (33+31)/32 = 2 words and
        // copies the old word across.
        if (size > words.length * 32) {
            int[] newBits = new int[(size + 31) / 32];
            System.arraycopy(words, 0, newBits, 0, words.length);
            words = newBits;
        }
    }

    public BitArray() {
        this.size = 0;
        this.words = new int[1];
    }

    public BitArray(int[] words, int size) {
        this.words = words;
        this.size = size;
    }

    public void appendBit(boolean bit) {
        ensureCapacity(size + 1);
        if (bit) {
            // Example: at size 37 this sets bit 5 of words[1].
            words[size / 32] |= (1 << (size & 0x1F));
        }
        size++;
    }

    public void appendAll(BitArray other) {
        int otherSize = other.size;
        ensureCapacity(size + otherSize);
        for (int i = 0; i < otherSize; i++) {
            appendBit(other.getBit(i));
        }
    }

    public void appendBits(int bitValue, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(size + numBits);
        for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
            // Most significant bit first: appendBits(6, 3) appends 1, 1, 0.
            appendBit(((bitValue >> (numBitsLeft - 1)) & 0x01) == 1);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) o;
        return size == other.size && Arrays.equals(words, other.words);
    }

    public boolean getBit(int i) {
        return (words[i / 32] & (1 << (i & 0x1F))) != 0;
    }

    public int sizeInBytes() {
        return (size + 7) / 8;
    }

    @Override
    public int hashCode() {
        int result = 31 * size;
        result += Arrays.hashCode(words);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(size + (size / 8) + 1);
        for (int i = 0; i < size; i++) {
            // A space goes before each group of 8, the first included, so 10 bits print as a
            // space, 8 marks, a space and 2 marks.
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(getBit(i) ? 'X' : '.');
        }
        return result.toString();
    }
}
