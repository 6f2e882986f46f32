/*
 * Pairs a raw byte buffer with a built-in JSON catalogue of downloadable tracks.
 */
package com.dj.splash.music.mixer;

public class AudioData {
   /**
    * Holds the array passed to the constructor as is, so the caller and this object share the same
    * array.
    */
   public byte[] bytes;
   /**
    * JSON object whose "data_app" array holds entries, each with a "file_location" URL and a
    * display "file_name". It is a public static non-final field, so any class can replace it.
    */
   public static String AudiList = "{\"data_app\":[{\"file_location\":\"http://203.0.113.10/preset/egzod-paper-crowns-feat-leo-the-kind-ncs-release.mp3\",\"file_name\":\"Egzod Paper Crowns Feat Leo The Kind Ncs Release\"},{\"file_location\":\"http://203.0.113.10/preset/electric-joy-ride-origin-ncs-release.mp3\",\"file_name\":\"Electric Joy Ride Origin Ncs Release\"},{\"file_location\":\"http://203.0.113.10/preset/electro-light--jordan-kelvin-james-wait-for-you-feat-anna-yvette-ncs-release.mp3\",\"file_name\":\"Electro Light Jordan Kelvin James Wait For You Feat Anna Yvette Ncs Release\"},{\"file_location\":\"http://203.0.113.10/preset/electro-light-fall-for-gravity-feat-nathan-brumley-ncs-release.mp3\",\"file_name\":\"Electro Light Fall For Gravity Feat Nathan Brumley Ncs Release\"},{\"file_location\":\"http://203.0.113.10/preset/electro-light-feat-iain-mannix-clearly-venemy-remix.mp3\",\"file_name\":\"Electro Light Feat Iain Mannix Clearly Venemy Remix\"}]}";
   
   public AudioData(byte[] input) {
      bytes = input;
   }
   
}
