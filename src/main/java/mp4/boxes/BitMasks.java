package mp4.boxes;

/**
 * lowMasks[i] holds the lowest i + 1 bits: 1, 3, 7 and so on, up to 255 at index 7.
 */
public abstract class BitMasks extends ByteBufferStream {
    public static final int[] lowMasks;
    public static final int[] bitValues;

    // bitValues[i] holds the single bit 1 << i, lowMasks[i] holds the lowest i + 1 bits set.
    static {
        bitValues = new int[8];
        lowMasks = new int[8];

        int bitValue = 1;
        int lowMask = 1;

        for (int i = 0; i < 8; ++i) {
            bitValues[i] = bitValue;
            lowMasks[i] = lowMask;
            bitValue <<= 1;
            lowMask = (lowMask << 1) | 1;
        }
    }
}
