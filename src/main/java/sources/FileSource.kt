// Bridge: FileSource is the SnapshotStateList<Interaction> in which material3's elevation code keeps the interactions
// still going on; it hands on to the real library (the first commit names it so).
package sources

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.snapshots.SnapshotStateList

typealias FileSource = SnapshotStateList<Interaction>
