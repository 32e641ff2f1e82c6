/*
 * Immutable pair of a PortalLink and a market string that may be null, with equality and hashing
 * based on both parts.
 */
package app.more;

import com.prireto.jaguar.feature.more.PortalLink;

import java.util.Objects;

public final class PortalLinkWithMarket {
    public final PortalLink portalLink;
    public final String market;

    public PortalLinkWithMarket(PortalLink portalLink, String market) {
        this.portalLink = portalLink;
        this.market = market;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other)
            return true;

        if (!(other instanceof PortalLinkWithMarket))
            return false;

        PortalLinkWithMarket portalLinkWithMarket = (PortalLinkWithMarket) other;

        // PortalLink values are compared by reference, so two distinct instances count as
        // different even if they look alike.
        if (portalLink != portalLinkWithMarket.portalLink)
            return false;

        if (!Objects.equals(market, portalLinkWithMarket.market))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {

        // Link hash times 31 plus the market hash, where a null market adds 0; for example link
        // hash 5 with a null market gives 155.
        int hashValue = portalLink.hashCode() * 31;
        String str = market;
        return hashValue + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "PortalLinkWithMarket(portalLink=" + this.portalLink + ", market=" + this.market + ")";
    }
}
