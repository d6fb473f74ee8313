// Stand-in for Minecraft's CompressedStreamTools: a tag in the game's gzip-compressed binary form.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {
    private static final byte END = 0, BYTE = 1, INT = 3, FLOAT = 5, STRING = 8, COMPOUND = 10;

    public static NBTTagCompound func_74796_a(InputStream in) throws IOException {
        DataInputStream data = new DataInputStream(new GZIPInputStream(in));
        // The root's type byte is read but not checked; the game rejects a root that is not a
        // compound.
        data.readByte();
        data.readUTF();
        NBTTagCompound tag = read(data);
        data.close();
        return tag;
    }

    public static void func_74799_a(NBTTagCompound tag, OutputStream out) throws IOException {
        DataOutputStream data = new DataOutputStream(new GZIPOutputStream(out));
        data.writeByte(COMPOUND);
        data.writeUTF("");
        write(tag, data);
        data.close();
    }

    private static void write(NBTTagCompound tag, DataOutputStream out) throws IOException {
        for (Map.Entry<String, Object> entry : tag.map.entrySet()) {
            Object value = entry.getValue();
            byte type = value instanceof Byte ? BYTE : value instanceof Integer ? INT : value instanceof Float ? FLOAT : value instanceof String ? STRING : COMPOUND;
            out.writeByte(type);
            out.writeUTF(entry.getKey());
            switch (type) {
            case BYTE: out.writeByte((Byte) value); break;
            case INT: out.writeInt((Integer) value); break;
            case FLOAT: out.writeFloat((Float) value); break;
            case STRING: out.writeUTF((String) value); break;
            default: write((NBTTagCompound) value, out);
            }
        }
        out.writeByte(END);
    }

    private static NBTTagCompound read(DataInputStream in) throws IOException {
        NBTTagCompound tag = new NBTTagCompound();
        for (byte type = in.readByte(); type != END; type = in.readByte()) {
            String key = in.readUTF();
            switch (type) {
            case BYTE: tag.map.put(key, in.readByte()); break;
            case INT: tag.map.put(key, in.readInt()); break;
            case FLOAT: tag.map.put(key, in.readFloat()); break;
            case STRING: tag.map.put(key, in.readUTF()); break;
            // Any other type byte is read as a compound; the game also decodes shorts, longs,
            // doubles, arrays and lists.
            default: tag.map.put(key, read(in));
            }
        }
        return tag;
    }
}
