package com.valteno.app.pdfall;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.d;
import org.bouncycastle.asn1.m;
import org.bouncycastle.asn1.n;
import org.bouncycastle.asn1.q;
import org.bouncycastle.asn1.s0;

/**
 * Keeps each extension keyed by its OID, plus the OIDs in arrival order. Lookups stay direct, and
 * toASN1Primitive writes entries back in the order they came in.
 */
public class Extensions
    extends AsnObject
{
    /**
     * Holds one ExtensionEntry per OID.
     */
    private Hashtable extensionsByOid = new Hashtable();
    /**
     * Sets the order for getExtensionOIDs and for encoding.
     */
    private Vector oidOrder = new Vector();

    /**
     * return an extensions object.
     *
     * @param o the object we want converted.
     */
    public static Extensions getInstance(
            Object o)
    {
        // An Extensions instance is returned as-is, and null gives null. Anything else is handed
        // to n.p.
        if (o instanceof Extensions)
        {
            return (Extensions)o;
        }
        else if (o != null)
        {
            // The result of n.p goes through the private constructor, so repeated OIDs throw.
            return new Extensions(n.p(o));
        }

        return null;
    }

    /**
     * return an Extensions object built from {@code obj}.
     */
    public static Extensions getInstance(
            q obj,
            boolean explicit)
    {
        return getInstance(n.q(obj, explicit));
    }

    /**
     * constructor, rejects repeated extension identifiers.
     */
    private Extensions(
            n seq)
    {
        // Throws IllegalArgumentException on the second entry that has an OID already seen.
        Enumeration e = seq.s();

        while (e.hasMoreElements())
        {
            ExtensionEntry ext = ExtensionEntry.getInstance(e.nextElement());

            if (extensionsByOid.containsKey(ext.getOid()))
            {
                throw new IllegalArgumentException("repeated extension found: " + ext.getOid());
            }

            extensionsByOid.put(ext.getOid(), ext);
            oidOrder.addElement(ext.getOid());
        }
    }

    /**
     * Array order becomes encoding order. A null array throws NullPointerException when its length
     * is read.
     */
    public Extensions(
            ExtensionEntry[] extArray)
    {
        for (int i = 0; i != extArray.length; i++)
        {
            ExtensionEntry ext = extArray[i];
            oidOrder.addElement(ext.getOid());
            extensionsByOid.put(ext.getOid(), ext);
        }
    }

    /**
     * return the extension represented by the object identifier
     * passed in.
     *
     * @return the extension if it's present, null otherwise.
     */
    public ExtensionEntry getExtension(
            ASN1ObjectIdentifier oid)
    {
        // Returns null when the OID is absent.
        return (ExtensionEntry)extensionsByOid.get(oid);
    }

    /**
     * return an Enumeration of the extension field's object ids.
     */
    public Enumeration getExtensionOIDs()
    {
        return oidOrder.elements();
    }

    /**
     * return an ASN1Primitive representation of this one.
     */
    @Override
    public m toASN1Primitive()
    {
        // Sized to the number of OIDs recorded.
        d v = new d(oidOrder.size());

        for (Enumeration e = oidOrder.elements(); e.hasMoreElements(); )
        {
            ASN1ObjectIdentifier oid = (ASN1ObjectIdentifier)e.nextElement();

            v.a((ExtensionEntry)extensionsByOid.get(oid));
        }

        return new s0(v);
    }
}
