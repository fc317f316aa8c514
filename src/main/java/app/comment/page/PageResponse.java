package app.comment.page;

import java.io.Serializable;

/**
 * Serializable target type for JSON page responses; it declares no fields.
 */
public class PageResponse implements Serializable
{
}
