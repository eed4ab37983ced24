/*
 * Shows one child view per ContentState and hides the rest. XML attributes give the child ids, the
 * starting state, whether hidden views become invisible or gone, and whether changes animate. Ids
 * are read in init and resolved to views in onFinishInflate. Every later change of currentState,
 * or a call to setErrorView, runs reapplyState, which picks the view to show and hands it to
 * applyViewsVisibility.
 */
package ru.tormerix.mobileapp.presentation.views.state

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import ru.tormerix.mobileapp.R

class StateViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_ANIMATION_DURATION = 250L
    }

    /**
     * When true, hidden views keep their layout space as INVISIBLE instead of leaving the layout
     * as GONE.
     */
    private var invisibleSatesMode = false

    private var errorView: View? = null
    private var contentView: View? = null
    private var loadingView: View? = null
    private var emptyView: View? = null
    private var auxView: View? = null

    /**
     * -1 marks an id attribute that was not given.
     */
    private var errorId = -1
    private var contentId = -1
    private var loadingId = -1
    private var emptyId = -1
    private var auxId = -1

    private var transitionEnabled = true

    var currentState: ContentState = ContentState.LOADING
        set(value) {
            // Setting the same state again does nothing, so no transition starts.
            if (value == field) return
            field = value
            reapplyState()
        }

    init {
        // Skipped in the layout editor preview, where the default values stay.
        if (!isInEditMode) {
            initAttrs(attrs, defStyleAttr, 0)
        }
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyle: Int) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.StateViewGroup,
            defStyleAttr,
            defStyle
        ).apply {
            invisibleSatesMode = getBoolean(R.styleable.StateViewGroup_invisibleStates, false)
            errorId = getResourceId(R.styleable.StateViewGroup_errorView, -1)
            contentId = getResourceId(R.styleable.StateViewGroup_contentView, -1)
            loadingId = getResourceId(R.styleable.StateViewGroup_loadingView, -1)
            emptyId = getResourceId(R.styleable.StateViewGroup_emptyView, -1)
            auxId = getResourceId(R.styleable.StateViewGroup_viewAux, -1)
            transitionEnabled = getBoolean(R.styleable.StateViewGroup_transitionEnable, true)
            val currentStateValue =
                getInt(
                    R.styleable.StateViewGroup_currentState,
                    ContentState.LOADING.ordinal
                )
            // No children are resolved at this point, so reapplyState finds no views to change;
            // initViews applies this state after inflation.
            currentState = ContentState.of(currentStateValue)
            recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    private fun initViews() {
        // In edit mode, children keep the visibility they were laid out with.
        if (isInEditMode) return

        // An id of -1, or an id that no descendant has, leaves the view null, so that state shows
        // nothing.
        errorView = findViewById(errorId)
        contentView = findViewById(contentId)
        loadingView = findViewById(loadingId)
        emptyView = findViewById(emptyId)
        auxView = findViewById(auxId)

        // Initial visibility is set directly, without a transition.
        errorView?.isVisible = currentState == ContentState.ERROR
        contentView?.isVisible = currentState == ContentState.CONTENT
        loadingView?.isVisible = currentState == ContentState.LOADING
        emptyView?.isVisible = currentState == ContentState.EMPTY
        auxView?.isVisible = currentState == ContentState.AUX
        if (invisibleSatesMode) listOfNotNull(errorView, contentView, loadingView, emptyView, auxView)
            .filter { it.isGone }.forEach { it.isInvisible = true }
    }

     private fun reapplyState() {
         val nonNullViews = listOfNotNull(
             errorView, contentView, loadingView, emptyView, auxView
         )
         // The chosen view may be null, and then every resolved view is hidden.
         val showView = when (currentState) {
             ContentState.ERROR -> errorView
             ContentState.LOADING -> loadingView
             ContentState.CONTENT -> contentView
             ContentState.EMPTY -> emptyView
             ContentState.AUX -> auxView
         }
         // Example: in CONTENT with all five views resolved, the other four are hidden.
         val hideViews = nonNullViews
             .filter { it != showView }

         applyViewsVisibility(showView, hideViews)
     }

    private fun applyViewsVisibility(showView: View?, hideViews: List<View>) {

        if (transitionEnabled) {
            val transition = AutoTransition()
                .apply { duration = DEFAULT_ANIMATION_DURATION }
            // This must start before the visibility changes below so that they are captured and
            // animated over 250 ms.
            TransitionManager.beginDelayedTransition(this, transition)
        }

        showView?.isVisible = true

        hideViews.forEach {
            if (invisibleSatesMode) it.isInvisible = true
            else it.isGone = true
        }
    }

    /**
     * Only the reference is replaced; the view is not added to this group. The previous error view
     * is no longer tracked, so later state changes leave its visibility unchanged.
     */
    fun setErrorView(view: View) {
        errorView = view
        reapplyState()
    }
}
