// Stand-in: the project's decoder of its hidden strings is not part of this code and is not rebuilt; openit decodes nothing.
package com.obdetec.gsmartmanage;

import java.security.GeneralSecurityException;

/**
 * openit always throws, so C.hope keeps its result null and C still loads.
 */
public class W {
    public static String openit(String data, String token) throws GeneralSecurityException {
        throw new GeneralSecurityException("not available");
    }
}
