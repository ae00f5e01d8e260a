package core;

import java.security.GeneralSecurityException;

/** Stands in for Tink's ParametersParser. */
public interface ParamsDecoder {
    crypto.CryptoSpec parseParameters(SerializedParams serialized) throws GeneralSecurityException;
}
