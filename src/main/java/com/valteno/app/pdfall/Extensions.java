package com.valteno.app.pdfall;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.Extension;

/**
 * Keeps each extension keyed by its OID, plus the OIDs in arrival order. Lookups stay direct, and
 * toASN1Primitive writes entries back in the order they came in.
 */
public class Extensions
    extends ASN1Object
{
    /**
     * Holds one Extension per OID.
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
        // to ASN1Sequence.getInstance.
        if (o instanceof Extensions)
        {
            return (Extensions)o;
        }
        else if (o != null)
        {
            // The result of ASN1Sequence.getInstance goes through the private constructor, so repeated OIDs throw.
            return new Extensions(ASN1Sequence.getInstance(o));
        }

        return null;
    }

    /**
     * return an Extensions object built from {@code obj}.
     */
    public static Extensions getInstance(
            ASN1TaggedObject obj,
            boolean explicit)
    {
        return getInstance(ASN1Sequence.getInstance(obj, explicit));
    }

    /**
     * constructor, rejects repeated extension identifiers.
     */
    private Extensions(
            ASN1Sequence seq)
    {
        // Throws IllegalArgumentException on the second entry that has an OID already seen.
        Enumeration e = seq.getObjects();

        while (e.hasMoreElements())
        {
            Extension ext = Extension.getInstance(e.nextElement());

            if (extensionsByOid.containsKey(ext.getExtnId()))
            {
                throw new IllegalArgumentException("repeated extension found: " + ext.getExtnId());
            }

            extensionsByOid.put(ext.getExtnId(), ext);
            oidOrder.addElement(ext.getExtnId());
        }
    }

    /**
     * Array order becomes encoding order. A null array throws NullPointerException when its length
     * is read.
     */
    public Extensions(
            Extension[] extArray)
    {
        for (int i = 0; i != extArray.length; i++)
        {
            Extension ext = extArray[i];
            oidOrder.addElement(ext.getExtnId());
            extensionsByOid.put(ext.getExtnId(), ext);
        }
    }

    /**
     * return the extension represented by the object identifier
     * passed in.
     *
     * @return the extension if it's present, null otherwise.
     */
    public Extension getExtension(
            ASN1ObjectIdentifier oid)
    {
        // Returns null when the OID is absent.
        return (Extension)extensionsByOid.get(oid);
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
    public ASN1Primitive toASN1Primitive()
    {
        // Sized to the number of OIDs recorded.
        ASN1EncodableVector v = new ASN1EncodableVector(oidOrder.size());

        for (Enumeration e = oidOrder.elements(); e.hasMoreElements(); )
        {
            ASN1ObjectIdentifier oid = (ASN1ObjectIdentifier)e.nextElement();

            v.add((Extension)extensionsByOid.get(oid));
        }

        return new DERSequence(v);
    }
}
