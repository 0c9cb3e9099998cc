/*
 * Stand-in for the operation-log message classes (generated protobuf code, not served by any
 * registry): LogInfo with the string fields the app sets, written in protobuf wire format.
 */
package cn.galrovio.canboss.log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class Info {

    public static final class LogInfo {
        private final String[] fields;

        private LogInfo(String[] fields) {
            this.fields = fields;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** Fields 1..7 as length-delimited strings; unset fields are left out. */
        public byte[] toByteArray() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < fields.length; i++) {
                if (fields[i] == null) continue;
                byte[] value = fields[i].getBytes(StandardCharsets.UTF_8);
                writeVarint(out, ((i + 1) << 3) | 2);
                writeVarint(out, value.length);
                out.write(value, 0, value.length);
            }
            return out.toByteArray();
        }

        static void writeVarint(ByteArrayOutputStream out, int value) {
            while ((value & ~0x7F) != 0) {
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
            out.write(value);
        }

        public static final class Builder {
            private final String[] fields = new String[7];

            /**
             * A null value is accepted and leaves the field unset, so toByteArray skips it.
             * Generated protobuf setters throw NullPointerException on null instead.
             */
            public Builder setTypeName(String value) { fields[0] = value; return this; }
            public Builder setStoreId(String value) { fields[1] = value; return this; }
            public Builder setStoreName(String value) { fields[2] = value; return this; }
            public Builder setDeptName(String value) { fields[3] = value; return this; }
            public Builder setUserName(String value) { fields[4] = value; return this; }
            public Builder setTypeId(String value) { fields[5] = value; return this; }
            public Builder setTime(String value) { fields[6] = value; return this; }

            public LogInfo build() {
                return new LogInfo(fields.clone());
            }
        }
    }
}
