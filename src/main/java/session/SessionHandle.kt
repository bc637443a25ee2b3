package session

/**
 * The server's REST API, created by Retrofit in the network module (app.network.GsonConfig).
 * Issue 6 adds its routes; the object graph calls no member of it.
 */
interface SessionHandle
