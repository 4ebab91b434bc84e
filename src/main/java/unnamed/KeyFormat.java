/*
 * Protobuf-lite message holding a key size and optional parameters, with one shared default
 * instance created and registered when the class loads. The static setters mutate a given
 * instance; setParams also records presence in bitField0_, while getParams substitutes the
 * KeyParams default when nothing was set. dynamicMethod answers generic requests by index, handing
 * out new instances, builders, the default, field layout and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class KeyFormat extends GeneratedLiteMessage {
   private static final KeyFormat DEFAULT_INSTANCE;
   public static final int KEY_SIZE_FIELD_NUMBER = 1;
   public static final int PARAMS_FIELD_NUMBER = 2;
   private int bitField0_;
   private int keySize_;
   private KeyParams params_;
   /**
    * Created lazily in dynamicMethod and published through a volatile field so other threads see a
    * fully built parser.
    */
   private static volatile MessageParser PARSER;

   static {
      KeyFormat defaultInstance = new KeyFormat();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedLiteMessage.registerDefaultInstance(KeyFormat.class, defaultInstance);
   }

   public static KeyFormatBuilder newBuilder() {
      return (KeyFormatBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static KeyFormat parseFrom(ByteSequence data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return (KeyFormat)GeneratedLiteMessage.parseMessage(DEFAULT_INSTANCE, data, registry);
   }

   public static void setKeySize(KeyFormat format, int keySize) {
      format.keySize_ = keySize;
   }

   public static void setParams(KeyFormat format, KeyParams params) {
      format.getClass();
      format.params_ = params;
      // Bit 1 marks params as present; keySize has no presence bit, so zero and unset look the
      // same.
      format.bitField0_ |= 1;
   }

   public final int getKeySize() {
      return this.keySize_;
   }

   public final KeyParams getParams() {
      KeyParams params = this.params_;
      // Returns the KeyParams default rather than null when params were never set.
      if (params == null) {
         params = KeyParams.getDefaultInstance();
      }

      return params;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Index 0 gives the byte 1, 2 field info listing the three fields, 3 a new empty message, 4
      // a builder over the default, 5 the default itself and 6 the parser; every other index ends
      // in a throw.
      int index = ListUtil.ordinal(method);
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     if (index != 6) {
                        throw null;
                     } else {
                        MessageParser parser = PARSER;
                        // Double-checked locking: the lock is taken only on first use, and PARSER
                        // is read again inside it so two racing threads end up with a single
                        // parser.
                        if (parser == null) {
                           MessageParser created;
                           synchronized (KeyFormat.class) {
                              created = PARSER;
                              if (created == null) {
                                 created = new DefaultMessageParser();
                                 PARSER = created;
                              }
                           }

                           return created;
                        }

                        return parser;
                     }
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new KeyFormatBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new KeyFormat();
            }
         } else {
            // Fields are named as strings, so renaming bitField0_, keySize_ or params_ means
            // changing these too.
            Object[] fieldNames = new Object[]{"bitField0_", "keySize_", "params_"};
            return new MessageInfoData(DEFAULT_INSTANCE, "", fieldNames);
         }
      } else {
         return (byte)1;
      }
   }
}
