package app.ui

import android.content.Context
import app.tela.player.MainActivity

/** Opens a category of a home section on the main screen that the context shows. */
object CategoryNavigator {
    @JvmStatic
    fun open(context: Context, section: String, category: Category) {
        val viewModel = (context as? MainActivity)?.viewModel ?: return
        if (section == "live") {
            viewModel.selectTab(HomeTab.Live)
            viewModel.navigate(LiveRoute(category.id, ""), category.id)
        }
    }
}
