// Replacement for the AgentWeb library (com.just.agentweb), which no registry here serves;
// written from the app's calls (WebBaseFragment).
package com.just.agentweb;

/** Asked before a page is given a permission (so far: location). */
public interface PermissionInterceptor {

    /** @return true to refuse the page the permissions */
    boolean intercept(String url, String[] permissions, String action);
}
