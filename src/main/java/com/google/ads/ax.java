/*
 * A plain holder of int words with no methods; one instance is handed to a step's constructor and
 * changed in place.
 */
package com.google.ads;

/**
 * The state words that ad, bh, bj and bk mix in place, one integer word per field.
 */
final class ax {
    /**
     * AdLibraryTest copies these through getInt and setInt on every declared field, so each must
     * stay an int; do_ keeps its underscore because do is a Java keyword.
     */
    int aZ, am, bg, bm, bn, bp, bq, br, bt, bv, cQ, cR, cS, cT, cU, cV, cW, cX, cY, cZ, ci, dA, dB,
        dC, dD, dE, dF, dG, dH, dI, dJ, dK, dL, dM, dN, dO, dP, dQ, dR, dS, dT, dU, dV, dW, dX, dY,
        dZ, da, db, dc, dd, de, df, dg, dh, di, dj, dk, dl, dm, dn, do_, dp, dq, dr, ds, dt, dv, dw,
        dx, dy, dz, eA, eB, eC, eD, eE, eF, eG, eH, eI, eJ, eK, eL, eM, eN, eO, eP, eQ, eR, eS, eT,
        eU, eV, eW, eX, eY, eZ, ea, eb, ec, ed, ee, ef, eg, eh, ei, ej, ek, el, em, en, eo, ep, eq,
        er, es, et, eu, ev, ew, ex, ey, ez, f, fA, fB, fC, fD, fE, fF, fG, fH, fI, fJ, fK, fL, fM,
        fN, fO, fP, fQ, fR, fS, fT, fU, fV, fW, fX, fY, fZ, fa, fb, fc, fd, fe, ff, fg, fh, fi, fj,
        fk, fl, fm, fn, fo, fp, fq, fr, fs, ft, fu, fv, fw, fx, fy, fz, ga, gb, gc, gd, ge, gf, gg,
        gh, gi, gj, gk, gl, gm, gn, w, x, y, z;
}
