package x6;

import java.security.GeneralSecurityException;

/** Stands in for Tink's ParametersSerializer under its obfuscated name. */
public interface vu1 {
    zv1 b(ac.h0_2 key) throws GeneralSecurityException;
}
