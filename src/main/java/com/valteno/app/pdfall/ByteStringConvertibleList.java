package com.valteno.app.pdfall;

import com.google.protobuf.ByteString;

import java.util.List;

/** A list of strings that can also provide its elements as ByteStrings. */
public interface ByteStringConvertibleList extends List<String>
{
    /** Returns the elements of this list as a List<ByteString>. */
    List<ByteString> asByteStringList();
}  // public interface ByteStringConvertibleList extends List<String>
