/*
 * Abstract generic class, Comparable with its own kind, leaving compareTo to concrete subclasses.
 */
package com.valteno.app.pdfall;

public abstract class  TypeReference<T> extends Object implements Comparable<TypeReference<T>>
{
}
