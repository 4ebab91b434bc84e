package unnamed;

/** firebase-encoders' @Protobuf: the key of a field's proto tag among its properties. */
public @interface ProtoField {
}
