package app.convert;

import ib.F_2;
import ib.K_2;

public interface ConvertApi {
    @hc.o_2("/forms/libreoffice/convert")
    bb.d_2<K_2> convertJson(@hc.a_2 F_2 body);

    /**
     * Same endpoint as convertJson, but sent as a multipart part.
     */
    @hc.l_2
    @hc.o_2("/forms/libreoffice/convert")
    bb.d_2<K_2> convertMultipart(@hc.q_2 ib.z_2 part);
}
