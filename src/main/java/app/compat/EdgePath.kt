package app.compat

/** Material's shape path, on which an edge treatment draws. */
typealias EdgePath = com.google.android.material.shape.ShapePath
