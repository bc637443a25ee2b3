package common

import app.compose.flow.CombineSource

/** Combines the latest values of two flows, told which one the update came from. */
typealias CombineTransform = suspend (Any?, Any?, CombineSource) -> Any?
