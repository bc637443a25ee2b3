package menu

/** appcompat's menu presenter callback and the menu it is handed. */
typealias MenuCallback = androidx.appcompat.view.menu.MenuPresenter.Callback
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder
