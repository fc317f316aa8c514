// Stand-in for AgentWeb (com.just.agentweb.WebChromeClient), which no registry serves: the framework's client.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
