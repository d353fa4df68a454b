/*
 * Shows a fixed list of seven AI actions, each made of three string resource ids, in a vertical
 * list through ContentAdapter, with ItemClickHandler set to handle clicks on those items. The list
 * is built once in onCreate and is not changed afterwards. When an activity started for a result
 * from here comes back with the matching request code and RESULT_OK, this screen also returns
 * RESULT_OK to its own caller and closes, so the whole chain of screens closes together.
 */
package app.pdf.miraclescan.ui.askai

import app.listeners.ContentAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.pdf.miraclescan.R
import app.pdf.miraclescan.ui.BaseThemeActivity
import app.pdf.miraclescan.ui.askai.entity.AskAiEntity
import bindings.AskAiActivityBinding
import app.ai.map.ItemClickHandler

class AskAiActivity : BaseThemeActivity() {

    private lateinit var binding: AskAiActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AskAiActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
        // The order of the add calls sets the order on screen, so a position in the list matches
        // the entry at that index.
        val items = ArrayList<AskAiEntity>()
        // Each entry is built from three resource ids in this order: icon string, title and
        // description.
        items.add(
            AskAiEntity(
                R.string.summarize_icon, R.string.summarize, R.string.summarize_describe
            )
        )
        items.add(
            AskAiEntity(
                R.string.generate_article_title_icon,
                R.string.generate_article_title,
                R.string.generate_article_title_describe
            )
        )
        items.add(
            AskAiEntity(
                R.string.simplify_icon,
                R.string.simplify,
                R.string.simplify_describe
            )
        )
        items.add(
            AskAiEntity(
                R.string.expand_the_article_icon,
                R.string.expand_the_article,
                R.string.expand_the_article_describe
            )
        )
        items.add(
            AskAiEntity(R.string.polish_icon, R.string.polish, R.string.polish_describe)
        )
        items.add(
            AskAiEntity(
                R.string.check_the_syntax_and_logic_icon,
                R.string.check_the_syntax_and_logic,
                R.string.check_the_syntax_and_logic_describe
            )
        )
        items.add(
            AskAiEntity(
                R.string.rewrite_the_article_icon,
                R.string.rewrite_the_article,
                R.string.rewrite_the_article_describe
            )
        )
        val contentAdapter = ContentAdapter(this, items)
        // The same list instance goes to both the adapter and the click handler, and the handler
        // is set before the adapter is attached to the RecyclerView.
        contentAdapter.itemClickListener = ItemClickHandler(items, this, 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = contentAdapter
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result for this code, only reaches the super call
        // and leaves this screen open.
        if (requestCode == 24111302 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
