/*
 * Interface joining Source and Streamable without adding any methods.
 */
package com.valteno.app.pdfall;

public interface StreamableSource extends Source, Streamable
{
}
