package com.eldarix.envelope_sdk
