/*
 * Draws one tool tile as a composable: a fixed-width column with the icon resource above the label
 * resource, and the whole column takes the tap. The file's JVM name is set to TableLayoutter, so
 * Java calls it as TableLayoutter.layout.
 */
@file:JvmName("TableLayoutter")

package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One entry of the home's tools row (app.ui.files.FilesContent): the icon over the label; a tap runs
 * action. app.main.ui.ToolRowContent is the first commit's restart lambda of this composable.
 */
@Composable
fun layout(icon: Int, label: Int, action: () -> Any?) {
    // Modifier order matters: clickable comes before padding, so the padded area is inside the tap
    // target and the ripple covers the whole 84 dp tile.
    Column(
        Modifier.width(84.dp).clickable { action() }.padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription leaves the icon out of accessibility, so screen readers
        // announce only the label text.
        Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(36.dp))
        Text(stringResource(label), fontSize = 12.sp, textAlign = TextAlign.Center)
    }
}
