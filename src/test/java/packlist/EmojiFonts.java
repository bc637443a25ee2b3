package packlist;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/** Font files for the tests, made from a font that Robolectric's runtime ships. */
final class EmojiFonts {
    static byte[] machineFont() throws IOException {
        try (InputStream in = EmojiFonts.class.getResourceAsStream("/fonts/NotoSansLydian-Regular.ttf")) {
            return in.readAllBytes();
        }
    }

    /** The machine's font with the emoji metadata table that emoji pack fonts carry (an empty list). */
    static void writeEmojiFont(File file) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(machineFont());
        int tables = in.getShort(4) & 0xffff;
        int length = in.capacity();
        ByteBuffer out = ByteBuffer.allocate(length + 16 + 40);
        out.put(in.array(), 0, 12).putShort(4, (short) (tables + 1));
        for (int i = 0; i < tables; i++) {
            int entry = 12 + 16 * i;
            out.putInt(in.getInt(entry)).putInt(in.getInt(entry + 4)).putInt(in.getInt(entry + 8) + 16).putInt(in.getInt(entry + 12));
        }
        out.putInt(0x6d657461).putInt(0).putInt(length + 16).putInt(40);
        out.put(in.array(), 12 + 16 * tables, length - 12 - 16 * tables);
        // 'meta': version, flags, reserved, one map 'Emji' at 28 of 12 bytes: a flatbuffer table with no fields
        out.putInt(1).putInt(0).putInt(0).putInt(1).putInt(0x456d6a69).putInt(28).putInt(12);
        out.order(ByteOrder.LITTLE_ENDIAN).putInt(8).putShort((short) 4).putShort((short) 4).putInt(4);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), out.array());
    }
}
