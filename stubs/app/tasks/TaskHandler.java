// Stand-in for Firebase datatransport's work scheduler, not the real library: named by the app's copy
// app.tasks.TaskContext, which only holds it.
package app.tasks;

public interface TaskHandler {
}
