package app.imagetopdf

import com.test.hftq.tools.imagetopdf.ITPSortActivity
import kotlinx.coroutines.flow.Flow

/**
 * SortResultExporter's name for the screen's gate before an export: BaseActivity.createFlow(), which emits
 * true at once for users without ads and otherwise after the startup dialog's ad step (false when it failed).
 */
fun ITPSortActivity.readyState(): Flow<Boolean> = createFlow()
