/*
 * Stands in for Cronet's UrlResponseInfo (org.chromium.net, cronet-api), which the registry
 * doesn't serve: what a request's callback is told about the response.
 */
package org.chromium.net;

/**
 * Empty, unlike Cronet's, which exposes the status code, headers and URL.
 */
public abstract class UrlResponseInfo {
}
