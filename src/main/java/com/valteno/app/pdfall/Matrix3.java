/*
 * Stores a 3x3 matrix as nine floats in row-major order, built as the identity or from six affine
 * values. It can be copied and printed as those six values.
 */
package com.valteno.app.pdfall;

/** A 3x3 matrix for 2D transformations. */
public final class Matrix3 implements Cloneable
{
    /**
     * The identity in row order; the no-argument constructor copies it into a fresh array.
     */
    static final float[] IDENTITY = new float[]
    {
        1.0f,
        0.0f,
        0.0f,
        0.0f,
        1.0f,
        0.0f,
        0.0f,
        0.0f,
        1.0f
    };

    private final float[] matrix; 

    /** Construct the identity matrix. */
    public Matrix3()
    {
        matrix = new float[Matrix3.IDENTITY.length];
        System.arraycopy(Matrix3.IDENTITY, 0, matrix, 0, Matrix3.IDENTITY.length);
    }

    /**
     * Places a,b then c,d then e,f in the first two columns of each row with 1 at index 8, so the
     * last column stays 0, 0, 1.
     */
    public Matrix3(float a, float b, float c, float d, float e, float f)
    {
        matrix = new float[Matrix3.IDENTITY.length];
        float[] values = matrix;

        // Indices 2 and 5 stay zero.
        values[0] = a;
        values[1] = b;
        values[3] = c;
        values[4] = d;
        values[6] = e;
        values[7] = f;
        values[8] = 1.0F;
    }

    @Override
    public Matrix3 clone()
    {
        Matrix3 clone = new Matrix3();
        System.arraycopy(matrix, 0, clone.matrix, 0, 9);
        return clone;
    }

    /**
     * Prints only the six affine entries and skips the fixed last column.
     */
    @Override
    public String toString()
    {
        return (new StringBuffer(""))
            .append("[")
            .append(matrix[0] + ",")
            .append(matrix[1] + ",")
            .append(matrix[3] + ",")
            .append(matrix[4] + ",")
            .append(matrix[6] + ",")
            .append(matrix[7] + "]")
            .toString();
    }
}
