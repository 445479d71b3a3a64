/*
 * Subclasses HttpHandlerAdapter without adding or overriding anything, so it behaves identically.
 */
package dalbelia.com.slap.http;

import com.http.session.HttpHandlerAdapter;

public class HttpHandler extends  HttpHandlerAdapter{
}
