package core;

import java.security.GeneralSecurityException;

/** Stands in for Tink's ParametersSerializer. */
public interface ParamsEncoder {
    SerializedParams serializeParameters(crypto.CryptoSpec params) throws GeneralSecurityException;
}
