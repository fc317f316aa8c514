// Stand-in for AgentWeb (com.just.agentweb.WebViewClient), which no registry serves: the framework's client.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
