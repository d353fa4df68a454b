/*
 * Carries a boundary reply proxy in a public field, on top of ReplyProxyBase.
 */
package app.wrapper;

import app.webview.ReplyProxyBase;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxy extends ReplyProxyBase {
    public JsReplyProxyBoundaryInterface jsReplyProxy;
}
