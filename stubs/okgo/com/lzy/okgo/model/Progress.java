// Stand-in for OkGo's Progress (not served here): the type of the upload/download progress callbacks, never reported here.
package com.lzy.okgo.model;

public class Progress {
}
