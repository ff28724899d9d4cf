/*
 * Asks a list of image header parsers, one after another, for an image's orientation or its
 * format, and returns the first answer that is not the "unknown" value. The two stream methods
 * need a stream they can rewind, so they wrap streams without mark support in a buffered stream
 * that takes its buffer from the array pool. They then mark the start once before trying any
 * parser. The ByteBuffer method hands the same buffer to each parser in turn.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {

    public static int a(ArrayPool arrayPool, InputStream is,
                        List parsers) throws IOException {
        // A null stream gives -1, the same result as when no parser finds an orientation.
        if (null == is) {
            return -1;
        }

        // The wrapper is only created when it is needed, and its buffer comes from arrayPool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }

        // Each parser reads from the same start position, so the stream is reset after every attempt.
        is.mark(5242880);
        // With an empty parser list the loop never runs and -1 is returned.
        int orientation = -1;
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            try {
                orientation = parser.getOrientation(is, arrayPool);
            } finally {
                // Being in finally, the rewind also happens when getOrientation throws, before the
                // exception leaves this method.
                is.reset();
            }
            // The first non -1 answer wins and later parsers are skipped: for answers -1 then 6,
            // the method returns 6.
            if (orientation != -1) {
                break;
            }
        }

        return orientation;

    }

    public static ImageHeaderParser.ImageType b(ArrayPool arrayPool, InputStream is,
                                                List parsers) throws IOException {
        if (null == is) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }

        // 5242880 is 5 × 1024 × 1024, so the mark covers the first 5 MiB of the stream.
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
            ImageHeaderParser.ImageType type;
            try {
                type = parser.getType(is);
            } finally {
                is.reset();
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }


    /**
     * Unlike a and b, this method does no marking or rewinding and passes the buffer itself to
     * each parser.
     */
    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = parser.getType(buffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

}
