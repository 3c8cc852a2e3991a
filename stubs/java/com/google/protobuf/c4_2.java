// Stand-in for protobuf-lite's MessageLiteOrBuilder under its R8 name (proto/schema/ValueBuilder.java implements it).
package com.google.protobuf;

public interface c4_2 extends MessageLiteOrBuilder {
}
