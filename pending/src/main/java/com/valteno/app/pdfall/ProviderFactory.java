package com.valteno.app.pdfall;

/**
 * Factory methods for HashFunction implementations.
 */
public final class ProviderFactory
{

    /**
     * @return a HashFunction instance
     */
    public static HashFunction createVariantA()
    {
        // Each factory method builds a new instance per call. No instance is cached or shared
        // between callers.
        return new HashFunctionVariantA();
    }

    /**
     * @return a HashFunction instance
     */
    public static HashFunction createVariantB()
    {
        return new HashFunctionVariantB();
    }

    /**
     * @return a HashFunction instance
     */
    public static HashFunction createVariantC()
    {
        return new HashFunctionVariantC();
    }

    /**
     * @return a HashFunction instance
     */
    public static HashFunction createVariantD()
    {
        return new HashFunctionVariantD();
    }

    /**
     * Follows the same pattern: a fresh HashFunctionVariantE on every call.
     */
    public static HashFunction createVariantE()
    {
        return new HashFunctionVariantE();
    }
}
