package core;

import java.security.GeneralSecurityException;

/** Stands in for Tink's PrimitiveConstructor. */
public interface PrimitiveMaker {
    Object createPrimitive(crypto.CryptoSpec spec) throws GeneralSecurityException;
}
