// Stand-in for what Play services' measurement client sends to its service (a safe parcel), not the real
// library: the app's copy app.core.TaskRunnable takes one to send.
package parcel;

public interface Payload {
}
