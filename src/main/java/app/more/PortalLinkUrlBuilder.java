/*
 * Appends the link's string resource to a base URL. When a login stub URL is given, it passes the
 * joined string and that URL to StringFormatter.format; a null stub returns the joined string as
 * is.
 */
package app.more;

import com.prireto.jaguar.feature.more.PortalLink;

import app.resources.ResourceProvider;

import text.StringFormatter;

public final class PortalLinkUrlBuilder {
  public final ResourceProvider resourceProvider;

  public PortalLinkUrlBuilder(ResourceProvider resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  public final String buildUrl(PortalLink portalLink, String portalUrl, String loginStubUrl) {
    String portalStubUrlWithEndpoint = portalUrl + resourceProvider.getString(portalLink.getUrl());
    return loginStubUrl != null ? StringFormatter.format(portalStubUrlWithEndpoint, loginStubUrl) : portalStubUrlWithEndpoint;
  }
}
