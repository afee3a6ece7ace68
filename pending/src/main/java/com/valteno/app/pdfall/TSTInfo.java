/*
 * Empty subclass of AsnObject that adds no fields or behaviour.
 */
package com.valteno.app.pdfall;

public class TSTInfo
    extends AsnObject
{
}
