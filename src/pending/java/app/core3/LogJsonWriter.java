package app.core3;

public final class LogJsonWriter extends LogProcessor {
    public boolean first;
    public StringBuilder buffer;

    public LogJsonWriter(NextJsonProcessor prev) {
        super(prev);
        first = true;
        buffer = new StringBuilder();
    }

    @Override
    public final byte[] flush(byte[] data) {
        byte[] text = output = ByteCodec.toBytes(buffer.toString());
        first = true;
        buffer.delete(0, buffer.length());
        return text;
    }

    @Override
    public final void write(byte[] data) {
        String text = ByteCodec.fromBytes(data);
        if (first) {
            first = false;
        } else {
            buffer.append(",");
        }
        buffer.append("{\"log\":\"").append(text).append("\"}");
    }
}
