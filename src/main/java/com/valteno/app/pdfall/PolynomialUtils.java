package com.valteno.app.pdfall;

/**
 * This is an integer version for polynomial
 * calculation over GF(2); the bits of an int are the coefficients.
 * Example:
 * 8 in binary is 1000, the polynomial x^3
 * 5 in binary is 0101, the polynomial x^2 + 1
 */
public final class PolynomialUtils {

    /**
     * Index of the highest set bit: 0 gives -1, 5 gives 2, negatives give 31.
     */
    public static int degree(int p) {
        int degree = -1;
        while (p != 0) {
            p >>>= 1;// Division by 2
            degree++;
        }
        return degree;
    }

    public static int mod(int p, int q) {
        // A zero divisor prints an error and returns 0 instead of throwing.
        if (q == 0){
            System.err.println("Error: to be divided by 0");
            return 0;
        }
        while (degree(p) >= degree(q)){
            // XOR with q shifted up clears p's top bit; mod(5, 3) gives 0.
            p ^= q << (degree(p) - degree(q));
        }
        return p;
    }

    public static int gcd(int p, int q) {
        int p0 = p;
        int p1 = q;
        int bigP;
        while (p1 != 0){
            bigP = p0;
            p0 = p1;
            p1 = mod(bigP,p1);
        }
        return p0;
    }

    public static boolean isIrreducible(int p) {
        if (p == 0){
            return false;
        }
        int u = 2;
        // Squares u, starting at x, degree/2 times; any common factor of p with u XOR x means p is
        // reducible.
        for (int i = 0; i < degree(p) >>> 1; i++){
            u = multiplyMod(u,u,p);
            if (gcd(u ^ 2,p) != 1){
                return false;
            }
        }
        return true;
    }

    public static int multiplyMod(int p, int q, int mod) {
        p = mod(p, mod);
        q = mod(q, mod);
        int s = 0;
        if (q == 0){
            return 0;
        }
        int overflowThreshold = 1<<degree(mod);
        while (p != 0){
            //if p is odd
            if ((byte) (p & 1) == 1){
                s ^= q;
            }
            p >>>= 1;
            q <<= 1;
            if (q >= overflowThreshold){
                q ^= mod;
            }
        }
        return s;
    }

}
